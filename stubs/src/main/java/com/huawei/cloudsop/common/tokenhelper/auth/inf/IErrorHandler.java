// Stand-in for the SIA library's error handler: answers a request the SIA check refused.
package com.huawei.cloudsop.common.tokenhelper.auth.inf;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface IErrorHandler {
    void doHandle(HttpServletRequest request, HttpServletResponse response);
}
