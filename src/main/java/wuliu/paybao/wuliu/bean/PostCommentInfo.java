package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * No accessors exist, so values filled by XStream can only be read through reflection.
 */
@XStreamAlias("Root")
public class PostCommentInfo {
    /**
     * ReturnCode String 返回代码
     **/
    private String ReturnCode;
    /**
     * ReturnDesc String 返回描述
     **/
    private String ReturnDesc;
}
