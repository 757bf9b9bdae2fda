// Stand-in for the data-binding mapper of BRV (com.drake.brv, not served here). It maps none of the
// app's layouts.
package com.drake.brv;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
