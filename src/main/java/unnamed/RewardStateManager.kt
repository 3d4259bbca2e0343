package unnamed

/** 每日任务页用的奖励数据，即 [RewardManager] */
typealias RewardStateManager = RewardManager
