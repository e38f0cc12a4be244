/*
 * Supplies a PaymentCallback on each call by asking the shared AnswerFactory instance to create
 * one.
 */
package com.alvaza.answer.ui

import answer.core.AnswerFactory
import app.answer.callback.PaymentCallback

object AnswerChallengeActivityRewardAdMgrClosure2 : () -> PaymentCallback {
    override fun invoke(): PaymentCallback {
        return AnswerFactory.sInstance.createInstance(PaymentCallback::class.java)
    }

}
