/*
 * Empty static bodies for the three listener callbacks, each taking the listener as its receiver
 * argument.
 */
package app.init.listener;

public final class InitListenerDefaults {
    public static void $default$onInitComplete(cm.logic.core.init.in.IInitMgrListener $this) {}

    public static void $default$onAgreePolicy(cm.logic.core.init.in.IInitMgrListener $this) {}

    public static void $default$onInitSdk(cm.logic.core.init.in.IInitMgrListener $this) {}
}
