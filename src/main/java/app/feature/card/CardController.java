/*
 * Defines a card manager that CardActionListener observers register with through ICMObserver. A
 * single CardItemListener is set separately to hear item selections. It exposes the current card's
 * type, texts, timings, score, counts and per-type state, plus load and show operations.
 */
package app.feature.card;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import androidx.annotation.NonNull;

public interface CardController extends ICMMgr, ICMObserver<CardController.CardActionListener> {

    interface CardActionListener {

        void onPrimaryAction();

        void onSecondaryAction();

        void onDismiss();

    }

    interface CardItemListener {

        void onItemSelected(int index);
    }

    void load();

    void setItemListener(@NonNull CardItemListener listener);

    long getLastShowTime();

    double getScoreRatio();

    int getCardType();

    String getTitle();

    String getSubtitle();

    long getLastClickTime();

    int getStateOf(int cardType);

    void show();

    int getCardCount();

    int getMaxCards();

}
