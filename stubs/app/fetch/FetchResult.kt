// Stand-in: the name under which the code makes Coil's SourceFetchResult; it is one.
package app.fetch

typealias FetchResult = coil3.fetch.SourceFetchResult
