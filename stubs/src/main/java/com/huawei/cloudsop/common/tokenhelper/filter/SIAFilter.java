// Stand-in for the SIA library's auth filter. The sign-in service is not rebuilt (its rights and policy
// files are not read): a request whose x-access-token equals SysEnvironment.getAcceptedToken() passes down
// the chain, any other is refused through errorHandler.
package com.huawei.cloudsop.common.tokenhelper.filter;

import com.huawei.cloudsop.common.tokenhelper.auth.inf.IErrorHandler;
import com.huawei.cloudsop.common.tokenhelper.util.env.SysEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SIAFilter implements Filter {
    protected IErrorHandler errorHandler;

    private final AuthManager authManager = new AuthManager();

    public SIAFilter(String rightJsonPath, String policyJsonPath) {
    }

    public AuthManager getAuthManager() {
        return authManager;
    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
        throws IOException, ServletException {
        String token = ((HttpServletRequest) request).getHeader("x-access-token");
        if (token != null && token.equals(SysEnvironment.getAcceptedToken())) {
            chain.doFilter(request, response);
        } else {
            errorHandler.doHandle((HttpServletRequest) request, (HttpServletResponse) response);
        }
    }

    @Override
    public void destroy() {
    }

    public static class AuthManager {
        private final CertFileHolder certFileHolder = new CertFileHolder();

        public CertFileHolder getCertFileHolder() {
            return certFileHolder;
        }
    }

    /** Holds the certificate files got from the sign-in service: none here. */
    public static class CertFileHolder {
        public List<File> getCertFileHolderCopy() {
            return new ArrayList<>();
        }
    }
}
