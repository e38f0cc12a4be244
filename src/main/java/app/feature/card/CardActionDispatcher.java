/*
 * Provides three static entry points that each take a CardActionListener; every method body is
 * empty, so calling one has no effect.
 */
package app.feature.card;

public final class CardActionDispatcher {

    public static void dispatchFirst(CardController.CardActionListener listener){

    }

    public static void dispatchSecond(CardController.CardActionListener listener){

    }

    public static void dispatchThird(CardController.CardActionListener listener){

    }
}
