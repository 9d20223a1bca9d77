/*
 * Shared constants: the encryption key, the service base URL ending in op=, the WeChat app id,
 * storage keys and the support phone number.
 */
package wuliu.paybao.wuliu.config

//加密的key
public const val JIAMIKEY = "YOUR_KEY"

//BASE_URL
public const val BASEURL = "https://api.example:442/appservice.asmx?op="

//微信key
public const val WEIXIN = "YOUR_WEIXIN_APPID"

public const val USERENTITY = "USERENTITY"
//客服电话
public var KEFUDIANHUA = "021-12345678"

//存储手机第一次安装应用
public var FIRST = "firstttt"
