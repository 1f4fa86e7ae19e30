package com.fendelin.autoid.sdk.scan.scanparams;

parcelable MultipleOutputStatus;
