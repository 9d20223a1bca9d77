package wuliu.paybao.wuliu.bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * Gives FlycoTabLayout a tab's title and its selected and unselected icon resource ids, returning
 * the constructor values unchanged.
 */
class TabEntity(var title: String, var selectedIcon: Int, var unSelectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
