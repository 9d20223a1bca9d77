/*
 * Maps a Root XML response onto eight category sections next to a return code and description.
 * Each section has the same shape: an implicit list of entries that each hold one TypeName string.
 * XStream fills fields by exact name, so the section aliases must match the response's element
 * spelling. Any section absent from the response stays null, as does the list of an empty section.
 * Each section and each listitem is a distinct non-static inner class, so values from one category
 * cannot be put into another without copying.
 */
package wuliu.paybao.wuliu.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 获取货物标记
 */
@XStreamAlias("Root")
public class GetCargoMarks {

    /**
     * These two fields have no alias, so they bind to elements named exactly ReturnCode and
     * ReturnDesc.
     */
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * The first six sections are public fields, so callers can read or replace them either
     * directly or through the accessors. DealType and OwnerType are reachable only through their
     * getters and setters.
     */
    @XStreamAlias("GoodsType")
    public GoodsType goodsType;
    @XStreamAlias("Interval")
    public Interval interval;
    @XStreamAlias("OddService")
    public OddService oddService;
    /**
     * The alias must match the response's element spelling exactly, Pakage included. Changing it
     * to the dictionary spelling would stop this section from being filled.
     */
    @XStreamAlias("Pakage")
    public Pakage pakage;
    @XStreamAlias("PayType")
    public PayType payType;
    @XStreamAlias("OpType")
    public OpType opType;
    @XStreamAlias("DealType")
    private DealType dealType;
    @XStreamAlias("OwnerType")
    private OwnerType ownerType;




    /**
     * Returns the section as stored, which is null if the OwnerType element was absent.
     */
    public OwnerType getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(OwnerType ownerType) {
        this.ownerType = ownerType;
    }

    public String getReturnCode()
    {
        return ReturnCode;
    }
    public void setReturnCode(String returnCode)
    {
        ReturnCode = returnCode;
    }
    public String getReturnDesc()
    {
        return ReturnDesc;
    }
    public void setReturnDesc(String returnDesc)
    {
        ReturnDesc = returnDesc;
    }
    public DealType getDealType()
    {
        return dealType;
    }
    public void setDealType(DealType dealType)
    {
        this.dealType = dealType;
    }
    public GoodsType getGoodsType()
    {
        return goodsType;
    }
    public void setGoodsType(GoodsType goodsType)
    {
        this.goodsType = goodsType;
    }
    public PayType getPayType()
    {
        return payType;
    }
    public void setPayType(PayType payType)
    {
        this.payType = payType;
    }
    public OpType getOpType()
    {
        return opType;
    }
    public void setOpType(OpType opType)
    {
        this.opType = opType;
    }
    public Interval getInterval()
    {
        return interval;
    }
    public void setInterval(Interval interval)
    {
        this.interval = interval;
    }
    public OddService getOddService()
    {
        return oddService;
    }
    public void setOddService(OddService oddService)
    {
        this.oddService = oddService;
    }
    public Pakage getPakage()
    {
        return pakage;
    }
    public void setPakage(Pakage pakage)
    {
        this.pakage = pakage;
    }
    /**
     * Holds the DealType entries. As a non-static inner class, a hand-built instance needs an
     * enclosing object, as in marks.new DealType().
     */
    public class DealType
    {
        /**
         * The entries are direct children of DealType, with no wrapper. Their element name follows
         * the XStream alias of the item class, and the list stays null if no entries are present.
         */
        @XStreamImplicit
        private List<listitem> listitem;

        public List<listitem> getListitem()
        {
            return listitem;
        }
        public void setListitem(List<listitem> listitem)
        {
            this.listitem = listitem;
        }
        /**
         * Holds one entry with a single TypeName value. This class is unrelated to the identically
         * named classes in the other seven sections.
         */
        public class listitem
        {
            private String TypeName;
            public String getTypeName()
            {
                return TypeName;
            }
            public void setTypeName(String typeName)
            {
                TypeName = typeName;
            }
        }

    }
    /**
     * Same layout as DealType; here the setter is simply declared before the getter.
     */
    public class GoodsType {
        @XStreamImplicit
        private List<listitem> listitem;


        public void setListitem(List<listitem> listitem) {
            this.listitem = listitem;
        }

        public List<listitem> getListitem() {
            return listitem;
        }

        public class listitem {
            private String TypeName;

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }
        }
    }
    /**
     * Same implicit-list layout, holding the PayType entries.
     */
    public class PayType
    {
        @XStreamImplicit
        private List<listitem> listitem;

        public List<listitem> getListitem()
        {
            return listitem;
        }
        public void setListitem(List<listitem> listitem)
        {
            this.listitem = listitem;
        }
        public class listitem
        {
            private String TypeName;

            public String getTypeName()
            {
                return TypeName;
            }

            public void setTypeName(String typeName)
            {
                TypeName = typeName;
            }
        }
    }
    /**
     * Same implicit-list layout, holding the OpType entries.
     */
    public class OpType
    {
        @XStreamImplicit
        private List<listitem> listitem;

        public List<listitem> getListitem()
        {
            return listitem;
        }
        public void setListitem(List<listitem> listitem)
        {
            this.listitem = listitem;
        }
        public class listitem
        {
            private String TypeName;
            public String getTypeName()
            {
                return TypeName;
            }
            public void setTypeName(String typeName)
            {
                TypeName = typeName;
            }
        }
    }
    /**
     * Same implicit-list layout, holding the Interval entries.
     */
    public class Interval
    {
        @XStreamImplicit
        private List<listitem> listitem;

        public List<listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<listitem> listitem) {
            this.listitem = listitem;
        }

        public class listitem {
            private String TypeName;

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String typeName) {
                TypeName = typeName;
            }
        }


    }
    /**
     * Same implicit-list layout, holding the OddService entries.
     */
    public class OddService
    {
        @XStreamImplicit
        private List<listitem> listitem;

        public List<listitem> getListitem()
        {
            return listitem;
        }
        public void setListitem(List<listitem> listitem)
        {
            this.listitem = listitem;
        }
        public class listitem
        {
            private String TypeName;
            public String getTypeName()
            {
                return TypeName;
            }
            public void setTypeName(String typeName)
            {
                TypeName = typeName;
            }
        }
    }
    /**
     * Same implicit-list layout, holding the entries under the Pakage element.
     */
    public class Pakage
    {
        @XStreamImplicit
        private List<listitem> listitem;

        public List<listitem> getListitem()
        {
            return listitem;
        }
        public void setListitem(List<listitem> listitem)
        {
            this.listitem = listitem;
        }
        public class listitem
        {
            private String TypeName;
            public String getTypeName()
            {
                return TypeName;
            }
            public void setTypeName(String typeName)
            {
                TypeName = typeName;
            }
        }
    }
    /**
     * Same implicit-list layout, holding the OwnerType entries.
     */
    public class OwnerType
    {
        @XStreamImplicit
        private List<listitem> listitem;

        public List<listitem> getListitem()
        {
            return listitem;
        }
        public void setListitem(List<listitem> listitem)
        {
            this.listitem = listitem;
        }
        public class listitem
        {
            private String TypeName;
            public String getTypeName()
            {
                return TypeName;
            }
            public void setTypeName(String typeName)
            {
                TypeName = typeName;
            }
        }
    }
}
