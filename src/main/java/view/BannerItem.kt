/*
 * Plain holder for one banner entry; all six fields are mutable strings that start out empty.
 */
package view

/** One banner page: its picture, two caption lines and what a tap on it opens (itype, infono). */
class BannerItem {
    var image: String = ""
    var title1: String = ""
    var title2: String = ""
    var phone: String = ""
    var infono: String = ""
    var itype: String = ""
}
