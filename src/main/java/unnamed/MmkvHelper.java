/*
 * Singleton access to the default MMKV instance, which is looked up again on every getMmkv call.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvHelper {
    private static final MmkvHelper INSTANCE = new MmkvHelper();

    public static MmkvHelper getInstance() {
        return INSTANCE;
    }

    public MMKV getMmkv() {
        return MMKV.defaultMMKV();
    }
}
