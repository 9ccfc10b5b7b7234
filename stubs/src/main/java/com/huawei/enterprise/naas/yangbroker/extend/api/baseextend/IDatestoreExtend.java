// Stand-in for the yangbroker datastore extension that re-encrypts a domain's security data.
package com.huawei.enterprise.naas.yangbroker.extend.api.baseextend;

import com.huawei.enterprise.naas.yangbroker.extend.exception.HwYangbrokerException;

public interface IDatestoreExtend {
    void reWriteSecurityData(String domainId) throws HwYangbrokerException;
}
