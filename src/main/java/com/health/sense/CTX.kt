package com.health.sense

/** The application holder: one object, app.AppContext, which serves every spelling (application, getApp(), ...). */
typealias CTX = app.AppContext
