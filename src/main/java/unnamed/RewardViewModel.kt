package unnamed

/** 奖励相关页面用的奖励数据，即 [RewardManager] */
typealias RewardViewModel = RewardManager
