package com.fendelin.autoid.sdk.scan.scanparams;

parcelable UpdateParam;
