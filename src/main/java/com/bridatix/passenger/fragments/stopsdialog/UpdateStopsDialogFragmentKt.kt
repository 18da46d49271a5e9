package com.bridatix.passenger.fragments.stopsdialog
