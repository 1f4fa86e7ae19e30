package com.fendelin.autoid.sdk.scan;

parcelable MultipleDecodeResult;
