package pages

/** A page of the record tab: told when it is shown or hidden, and whether it holds records. */
interface GlucoseRecordPage {

    /** The RecordFragment.RecordType.typeId() of the records this page shows. */
    fun pageTypeId(): Int

    fun onShown()

    fun onHidden()

    fun hasRecords(): Boolean
}
