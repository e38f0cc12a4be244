/*
 * Class implementing CmMgrBase that declares no fields or methods itself.
 */
package app.mediation.impl;

import app.mediation.api.CmMgrBase;

public class MediationMgr2 implements CmMgrBase {

}
