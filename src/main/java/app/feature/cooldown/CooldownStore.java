/*
 * Defines per-card-type cooldown tracking: it maps integer types to string keys, records and reads
 * last-shown times, and lists the other configured types.
 */
package app.feature.cooldown;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import java.util.List;

public interface CooldownStore extends ICMMgr, ICMObserver {

    String getCardKey(int cardType);

    void markShown(int cardType);

    boolean isInCooldown(int cardType);

    long getLastShownTime(int cardType);

    List<Integer> getOtherCardTypes(int cardType);

}
