/*
 * Holds one shared constant, the RewardId string, as a static field.
 */
package demo;

public class AdId {
    public static final String RewardId = "reward_video_placeholder";
}
