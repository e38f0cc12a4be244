/*
 * Gives IModuleMgr an implementation that adds no members of its own.
 */
package sdk.logic.core.module.im;

import sdk.logic.core.module.in.IModuleMgr;

public class ModuleMgr implements IModuleMgr {
}
