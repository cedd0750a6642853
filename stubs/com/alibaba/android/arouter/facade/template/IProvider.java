// Stand-in for ARouter (com.alibaba.android.arouter): a service found by route; made once and init(context) once.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
