/*
 * Resolves a hostname with the system resolver and reorders the addresses so that IPv4 entries
 * come before IPv6 ones.
 */
package cn.brivator.zhkzhx.network.api;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class ApiDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }
        try {
            List<InetAddress> result = new ArrayList<>();
            InetAddress[] addresses = InetAddress.getAllByName(hostname);
            for (InetAddress address : addresses) {
                //IPv4地址排在前面，优先使用
                if (address instanceof Inet4Address) {
                    // Inserting at index 0 also reverses the IPv4 order: resolver output [v6, a,
                    // b], with a and b IPv4, becomes [b, a, v6].
                    result.add(0, address);
                } else {
                    result.add(address);
                }
            }
            return result;
        } catch (NullPointerException e) {
            // A NullPointerException from the lookup is rethrown as an UnknownHostException with
            // the cause attached, so callers only need to handle that one type.
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
