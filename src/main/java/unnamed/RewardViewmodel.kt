package unnamed

/** 签到页用的奖励数据，即 [RewardManager] */
typealias RewardViewmodel = RewardManager
