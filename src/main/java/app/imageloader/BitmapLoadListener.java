/*
 * Joins the decoder and fetcher contracts into one type that adds no members.
 */
package app.imageloader;

public interface BitmapLoadListener extends BitmapDecoder, BitmapFetcher {}
