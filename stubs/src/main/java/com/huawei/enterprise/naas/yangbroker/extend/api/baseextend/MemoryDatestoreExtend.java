// Stand-in for the yangbroker datastore extension: holds a set of domains and records each rewrite
// of one of them; a domain it does not hold throws HwYangbrokerException.
package com.huawei.enterprise.naas.yangbroker.extend.api.baseextend;

import com.huawei.enterprise.naas.yangbroker.extend.exception.HwYangbrokerException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MemoryDatestoreExtend implements IDatestoreExtend {
    private final Set<String> domains;

    private final List<String> rewritten = new ArrayList<>();

    public MemoryDatestoreExtend(Collection<String> domains) {
        this.domains = new HashSet<>(domains);
    }

    @Override
    public void reWriteSecurityData(String domainId) throws HwYangbrokerException {
        if (!domains.contains(domainId)) {
            throw new HwYangbrokerException("no datastore for domain " + domainId);
        }
        rewritten.add(domainId);
    }

    /** The domains rewritten so far, in call order. */
    public List<String> getRewritten() {
        return rewritten;
    }
}
