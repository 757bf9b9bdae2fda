// Stand-in for the mapper of the data-binding adapters library (androidx.databinding:databinding-adapters,
// not served here). It maps none of the app's layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
