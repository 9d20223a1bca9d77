/*
 * Holds the fields shared by all request beans: two tokens that start empty, the send time, and
 * token3 and uuid, which stay null until set.
 */
package wuliu.paybao.wuliu.requestbean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Base of every request bean. XStream writes these fields as elements of the request; the mapper
 * signs token + requestdate + token2 into token3 before sending. uuid is the device id, set by the
 * screens that send it (null is left out of the XML).
 */
public class RequsetBean {
    private String token = "";
    /**
     * Stamped once, when the bean is constructed, in the default locale and time zone. A bean sent
     * later keeps this first time unless setRequestdate is called.
     */
    private String requestdate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    private String token2 = "";
    private String token3;
    private String uuid;

    public String getToken() { return token; }

    public void setToken(String token) { this.token = token; }

    public String getRequestdate() { return requestdate; }

    public void setRequestdate(String requestdate) { this.requestdate = requestdate; }

    public String getToken2() { return token2; }

    public void setToken2(String token2) { this.token2 = token2; }

    public String getToken3() { return token3; }

    public void setToken3(String token3) { this.token3 = token3; }

    public String getUuid() { return uuid; }

    public void setUuid(String uuid) { this.uuid = uuid; }
}
