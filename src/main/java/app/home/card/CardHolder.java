/*
 * Binds a home card view from HomeCardData and releases its resources on reset.
 */
package app.home.card;

public abstract class CardHolder {

    public abstract void bind(HomeCardData cardData);

    public abstract void reset();
}
