/*
 * Error handler given to the SIA filter. On an authentication failure it logs a warning and sets
 * the response to 403 Forbidden with UTF-8 character encoding; it writes no body itself.
 */
package com.huawei.nceip.openem.northadaptor.filter.errorhandler;

import com.huawei.cloudsop.common.tokenhelper.auth.inf.IErrorHandler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ErrorHandlerImp
 */
public class ErrorHandlerImp implements IErrorHandler {
    private static final Logger LOG = LoggerFactory.getLogger(ErrorHandlerImp.class);

    @Override
    public void doHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
        LOG.warn("error handler");
        httpServletResponse.setStatus(HttpServletResponse.SC_FORBIDDEN);
        httpServletResponse.setCharacterEncoding("UTF-8");
    }
}
