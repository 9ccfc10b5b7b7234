/*
 * Servlet filter that decides, for each HTTP request, whether to run the inherited SIA token
 * authentication or to pass the request straight down the chain. The constructor points the parent
 * filter at right.json and policy.json under the auth config directory, installs a handler that
 * answers 403 on failure, and removes unmanageable certificate files. doFilter skips
 * authentication when SIA auth is disabled or when a request carries only a user token. Otherwise
 * it wraps the response, so that once the parent has authenticated and run the chain, the status
 * and captured body can be logged.
 */
package com.huawei.nceip.openem.northadaptor.filter;

import com.huawei.cloudsop.common.tokenhelper.certificate.workers.CertFileCleaner;
import com.huawei.cloudsop.common.tokenhelper.filter.SIAFilter;
import com.huawei.cloudsop.common.tokenhelper.util.env.SysEnvironment;
import com.huawei.cloudsop.common.tokenhelper.util.log.LogUtil;
import com.huawei.nceip.openem.northadaptor.filter.errorhandler.ErrorHandlerImp;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sia  auth Filter
 */
public class SiaAuthFilter extends SIAFilter {
    private static final Logger LOGGER = LoggerFactory.getLogger(SiaAuthFilter.class);
    /**
     * Both JSON paths are computed once at class load from the auth config directory, in the form
     * config dir/auth/policy.json and config dir/auth/right.json, and handed to the parent
     * constructor.
     */
    private static final String POLICY_JSON_DEFAULT_PATH = SysEnvironment.getAuthConfigPath() + File.separator + "auth"
            + File.separator + "policy.json";
    private static final String RIGHT_JSON_DEFAULT_PATH = SysEnvironment.getAuthConfigPath() + File.separator + "auth"
            + File.separator + "right.json";
    private static final String SIA_TOKEN_HEADER_NAME = "x-access-token";
    private static final String USER_TOKEN_HEADER_NAME = "x-user-token";


    /**
     * SiaAuthFilter
     */
    public SiaAuthFilter() {
        super(RIGHT_JSON_DEFAULT_PATH, POLICY_JSON_DEFAULT_PATH);
        // With this handler a rejected request ends with status 403 and UTF-8 character encoding.
        this.errorHandler = new ErrorHandlerImp();
        // Runs once per filter instance, during construction. It passes the value from
        // getCertFileHolderCopy of the parent's auth manager to the cleaner.
        new CertFileCleaner().cleanUnmanageableCertFiles(this.getAuthManager()
                .getCertFileHolder().getCertFileHolderCopy());
    }

    @Override
    public void init(FilterConfig filterConfig) {
        LOGGER.info("SiaAuthFilter init");
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain)
            throws IOException, ServletException {
        if (servletRequest instanceof HttpServletRequest) {
            HttpServletRequest httpRequest = (HttpServletRequest) servletRequest;
            LOGGER.warn("SiaAuthFilter doFilter method:{}, url:{}", LogUtil.normalize(httpRequest.getMethod()),
                    LogUtil.normalize(httpRequest.getRequestURI()));
            // Requests that skip SIA go through the rest of the chain with no response wrapping
            // and no response logging.
            if (this.isUnSiaAuth(httpRequest)) {
                LOGGER.warn("no need to execute SIA auth");
                filterChain.doFilter(servletRequest, servletResponse);
            } else {
                LOGGER.warn("SiaAuthFilter auth begin");
                if (servletResponse instanceof HttpServletResponse) {
                    // Wrapping lets the status and body written by the parent and the downstream
                    // filters be read back after super.doFilter returns.
                    LoggingHttpServletResponseWrapper httpResponse = new LoggingHttpServletResponseWrapper(
                            (HttpServletResponse) servletResponse);
                    super.doFilter(servletRequest, httpResponse, filterChain);
                    logResponseInfo(httpResponse);
                }
            }
        }

    }

    @Override
    public void destroy() {
        LOGGER.info("SiaAuthFilter destroy");
    }


    /**
     * True when SIA auth is switched off in the environment, or when the request has a non-empty
     * x-user-token and an empty or absent x-access-token. Example: a user token abc with no access
     * token skips SIA. With SIA enabled, a request carrying both tokens, or neither, goes to SIA
     * auth.
     */
    private boolean isUnSiaAuth(HttpServletRequest httpRequest) {
        String siaTokenStr = httpRequest.getHeader(SIA_TOKEN_HEADER_NAME);
        String userTokenStr = httpRequest.getHeader(USER_TOKEN_HEADER_NAME);
        return !SysEnvironment.isEnableSIAAuth() || (StringUtils.isNotEmpty(userTokenStr)
                && StringUtils.isEmpty(siaTokenStr));
    }

    private void logResponseInfo(LoggingHttpServletResponseWrapper httpResponse) {
        LOGGER.warn("response status code:{}", httpResponse.getStatus());
        LoggingOutputStream loggingOutputStream = httpResponse.getLoggingOutputStream();
        // When the wrapper has no logging stream, only the status is logged.
        if (loggingOutputStream == null) {
            return;
        }
        try {
            // getContent can throw UnsupportedEncodingException; that case is logged instead of
            // propagated, because the response has already been produced by this point.
            LOGGER.warn("response message:{}", loggingOutputStream.getContent());
        } catch (UnsupportedEncodingException e) {
            LOGGER.warn("content format is not UTF-8");
        }

    }


}
