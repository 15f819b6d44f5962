/*
 * Wraps four MediaPlayer calls so that CreativeInfoManager is told of each start, stop and
 * data-source change before the real player method runs. Each hook sits in its own try block that
 * logs and drops any Exception, so a tracking failure never prevents playback. The player call
 * itself stays outside that block and throws to the caller as usual.
 */
package com.safedk.android.internal.partials;

import android.media.MediaPlayer;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.FileDescriptor;
import java.io.IOException;

public class CocosPlayVideoBridge {

	public static void MediaPlayerStart(MediaPlayer mediaPlayer) throws IllegalStateException {
		
		Logger.d("CocosPlayVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/CocosPlayVideoBridge;->MediaPlayerStart(Landroid/media/MediaPlayer;)V");
		
		try {

			Logger.d("VideoBridge","MediaPlayerStart: " + mediaPlayer);
			CreativeInfoManager.onMediaPlayerStart("com.chukong.cocosplay",mediaPlayer);
			
		} catch (Exception ex) {
			Logger.d("VideoBridge","exception in MediaPlayerStart: "+ ex.getMessage());
		}
		
		// Runs after the hook whether or not the hook threw, so an IllegalStateException here
		// comes from the player alone.
		mediaPlayer.start();
	}
	
	public static void MediaPlayerStop(MediaPlayer mediaPlayer) throws IllegalStateException {
		
		Logger.d("CocosPlayVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/CocosPlayVideoBridge;->MediaPlayerStop(Landroid/media/MediaPlayer;)V");
		
		try {

			Logger.d("VideoBridge","MediaPlayerStop: " + mediaPlayer);
			// A stop is reported as a completed video through onVideoCompleted.
			CreativeInfoManager.onVideoCompleted("com.chukong.cocosplay",mediaPlayer);

		} catch (Exception ex) {
			Logger.d("VideoBridge","exception in MediaPlayerStop: "+ ex.getMessage());
		}
		
		// Same order as start: the report comes first, then the real stop, whose state errors
		// reach the caller.
		mediaPlayer.stop();
	}
	
	public static void MediaPlayerSetDataSource(MediaPlayer mediaPlayer, FileDescriptor fd, long offset, long length) throws IOException, IllegalArgumentException, IllegalStateException {
		
		Logger.d("CocosPlayVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/CocosPlayVideoBridge;->MediaPlayerSetDataSource(Landroid/media/MediaPlayer;Ljava/io/FileDescriptor;JJ)V");

		try {

			Logger.d("VideoBridge","MediaPlayerSetDataSource2: player " + mediaPlayer + ", fd " + fd);
			// Only the descriptor is reported; offset and length go straight to the player.
			CreativeInfoManager.onMediaPlayerFileDescriptorSet("com.chukong.cocosplay",mediaPlayer,fd);

		} catch (Exception ex) {
			Logger.d("VideoBridge","exception in MediaPlayerSetDataSource: "+ ex.getMessage());
		}
		
		mediaPlayer.setDataSource(fd, offset, length);
	}
	
	public static void MediaPlayerSetDataSource(MediaPlayer mediaPlayer, String path) throws IOException, IllegalArgumentException, IllegalStateException, SecurityException {
		
		Logger.d("CocosPlayVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/CocosPlayVideoBridge;->MediaPlayerSetDataSource(Landroid/media/MediaPlayer;Ljava/lang/String;)V");

		try {

			Logger.d("VideoBridge","MediaPlayerSetDataSource: player " + mediaPlayer + ", path " + path);
			// The path string is reported as given, before the player validates it.
			CreativeInfoManager.onMediaPlayerPathSet("com.chukong.cocosplay",mediaPlayer,path);
	
		} catch (Exception ex) {
			Logger.d("VideoBridge","exception in MediaPlayerSetDataSource: "+ ex.getMessage());
		}
		
		mediaPlayer.setDataSource(path);
	} 
	
}
