package com.health.sense.ui.widget.rating

/** A [RatingView]'s state: the user may still pick a rating, or the rating is given and the stars stay fixed. */
enum class RatingStatus { EDITING, COMPLETED }
