// Stand-in for Umeng push (com.umeng.umsdk:push; its classes fail the JVM's verifier): the answer of a registration.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
