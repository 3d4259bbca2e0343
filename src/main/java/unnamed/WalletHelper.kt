package unnamed

/** 听音答题页用的奖励数据，即 [RewardManager] */
typealias WalletHelper = RewardManager
