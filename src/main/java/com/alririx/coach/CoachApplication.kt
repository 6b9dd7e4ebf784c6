package com.alririx.coach

import android.app.Application

class CoachApplication : Application()
