// Stand-in for net.lucode.hackware.magicindicator.abs.IPagerNavigator (MagicIndicator, which no registry serves):
// what a MagicIndicator draws with; the pager's page events are passed on to it.
package net.lucode.hackware.magicindicator.abs

interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
}
