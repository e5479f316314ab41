// Stand-in for the OtpView library (com.mukesh, not served by the registry): not the library.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
