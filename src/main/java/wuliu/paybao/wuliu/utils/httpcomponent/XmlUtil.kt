/*
 * Converts between XML and bean classes with XStream. xmlUtil parses a response string into a
 * given class. getXmlStr serializes a bean and wraps it in a SOAP envelope with a fixed header,
 * ready to send.
 */
package wuliu.paybao.wuliu.utils.httpcomponent

import com.thoughtworks.xstream.XStream

fun <S> xmlUtil(result: String, clazz: Class<S>, isgore: Boolean = false): S? {
    val stream = XStream()
    // Default security denies types, so only classes under the wuliu.paybao.wuliu package tree and
    // clazz's own hierarchy may be created.
    XStream.setupDefaultSecurity(stream)
    stream.allowTypesByWildcard(arrayOf("wuliu.paybao.wuliu.**"))
    stream.allowTypeHierarchy(clazz)
    stream.processAnnotations(clazz)
    if (isgore)
        stream.ignoreUnknownElements()
    return stream.fromXML(result) as S
}

fun <S> getXmlStr(result: S, clazz: Class<S>): String {

    val streamm = XStream()
    streamm.processAnnotations(clazz)
    val requsetStr = streamm.toXML(result)
    val ss = "<soap:Header><MySoapHeader xmlns=\"http://tempuri.org/\"><Name>APPNewService</Name><Pwd>YOUR_SERVICE_PASSWORD</Pwd></MySoapHeader></soap:Header>"
    val all = "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
            ss +
            "<soap:Body>" +
            requsetStr +
            "</soap:Body></soap:Envelope>"
    return all
}

@JvmName("getXmlStrOf")
fun <S> S.getXmlStr(clazz: Class<S>): String = getXmlStr(this, clazz)
