// 替身：ARouter（com.alibaba.android.arouter）。按路由找到的服务，只创建一次、只 init 一次。
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
