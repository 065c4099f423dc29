// Stand-in for Alipay's SDK (billing).
package com.alipay.sdk.app;

public class EnvUtils {
    private static EnvEnum env = EnvEnum.ONLINE;

    public enum EnvEnum {ONLINE, SANDBOX}

    public static void setEnv(EnvEnum envEnum) { env = envEnum; }

    public static boolean isSandBox() { return env == EnvEnum.SANDBOX; }
}
