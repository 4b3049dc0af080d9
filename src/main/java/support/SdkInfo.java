package support;

/**
 * Version of the activation report protocol this app sends.
 */
public class SdkInfo {
    /**
     * Static and not final, so one assignment changes it for the whole process.
     */
    public static int version = 1;
}
