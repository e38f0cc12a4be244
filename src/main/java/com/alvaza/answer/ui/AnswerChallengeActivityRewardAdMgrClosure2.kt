package com.alvaza.answer.ui

import answer.core.AnswerFactory
import com.alvaza.answer.core.rewardad.IRewardAdMgr

object AnswerChallengeActivityRewardAdMgrClosure2 : () -> IRewardAdMgr {
    override fun invoke(): IRewardAdMgr {
        return AnswerFactory.sInstance.createInstance(IRewardAdMgr::class.java) as IRewardAdMgr
    }

}
