package com.health.sense.business.pay.viewmodel

import com.health.sense.ui.base.BaseViewModel

/** The subscription screen's view model (the screen reads the goods and the paid state through PayUtil and UserControl). */
class PayViewModel : BaseViewModel()
