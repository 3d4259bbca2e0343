package unnamed;

/**
 * 激励视频的额外奖励校验结果（快手等平台的再看一个奖励）。
 */
public class AdError2 {
}
