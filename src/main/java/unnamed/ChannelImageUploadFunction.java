/*
 * Turns a channel create or edit result into a follow-up image upload, as a function that returns
 * an Observable (suitable for flat-mapping). Kind 0 uploads the file as the channel cover; any
 * other kind uploads it as the avatar. Both branches skip the upload and re-emit the response
 * unchanged when the save failed or carried no channel. Otherwise the file goes as a multipart
 * part through the presenter's ChannelRepository API with the stored token, on the io scheduler,
 * and the outcome is mapped and error-recovered into a value delivered on the main thread.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.network.response.channels.ChannelCreateEditResponse;
import com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorPresenter;
import com.lanvolix.anixartd.repository.ChannelRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The presenter and file are fixed per instance, so one instance serves one image for one editor.
 */
public final class ChannelImageUploadFunction implements Function1 {
    public final int kind;
    public final ChannelEditorPresenter presenter;
    public final File file;

    public ChannelImageUploadFunction(ChannelEditorPresenter channelEditorPresenter, File file, int kind) {
        this.kind = kind;
        this.presenter = channelEditorPresenter;
        this.file = file;
    }

    @Override
    public final Object invoke(Object result) {
        MediaType mediaType;
        int kind = this.kind;
        File file = this.file;
        ChannelEditorPresenter channelEditorPresenter = this.presenter;
        // The incoming value must be a ChannelCreateEditResponse; anything else throws
        // ClassCastException.
        ChannelCreateEditResponse channelCreateEditResponse = (ChannelCreateEditResponse) result;
        switch (kind) {
            case 0:
                int coverInit = ChannelEditorPresenter.initialValue;
                Channel channel = channelCreateEditResponse.getChannel();
                // Upload needs the id of the saved channel, so it is attempted only when the
                // server reported success and returned the channel.
                if (channelCreateEditResponse.isSuccess() && channel != null) {
                    ChannelRepository channelRepository = channelEditorPresenter.channelRepository;
                    long channelId = channel.getId();
                    channelRepository.getClass();
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(file));
                    if (mimeTypeFromExtension == null) {
                        // The cover falls back to a generic image type when the extension is
                        // unknown, unlike the avatar branch, which sends no content type in that
                        // case.
                        mimeTypeFromExtension = "image/*";
                    }
                    RequestBody.Companion companion = RequestBody.Companion;
                    MediaType.Companion.getClass();
                    try {
                        // MediaType.get throws IllegalArgumentException on a malformed string, so
                        // a bad type from the extension map degrades to a null content type
                        // instead of failing the upload.
                        mediaType = MediaType.Companion.get(mimeTypeFromExtension);
                    } catch (IllegalArgumentException unused) {
                        mediaType = null;
                    }
                    companion.getClass();
                    RequestBody requestBody = RequestBody.Companion.create(file, mediaType);
                    MultipartBody.Part.Companion companion2 = MultipartBody.Part.Companion;
                    String name = file.getName();
                    companion2.getClass();
                    // The form field name "cover" and the original file name go into the part. The
                    // request runs on io and is observed on main; the result is mapped through a
                    // ChannelUploadResultHandler holding the channel and original response, and
                    // any error is replaced by a value built from UiActionHandler with that
                    // response, so the stream ends with a value, not an error.
                    return new ObservableOnErrorReturn(new ObservableMap(channelRepository.api.coverUpload(channelId, MultipartBody.Part.Companion.createFormData("cover", name, requestBody), channelRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new ChannelsCallbackDispatcher(new ChannelUploadResultHandler(channel, channelCreateEditResponse, 1), 25)), new OnErrorReturnFunction(new UiActionHandler(channelCreateEditResponse, 24), 1));
                }
                // The failed or channel-less response passes through untouched so the subscriber
                // still receives it.
                return Observable.just(channelCreateEditResponse);
            default:
                int avatarInit = ChannelEditorPresenter.initialValue;
                Channel channel2 = channelCreateEditResponse.getChannel();
                if (!channelCreateEditResponse.isSuccess() || channel2 == null) {
                    return Observable.just(channelCreateEditResponse);
                }
                ChannelRepository channelRepository2 = channelEditorPresenter.channelRepository;
                long channelId2 = channel2.getId();
                channelRepository2.getClass();
                String mimeTypeFromExtension2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(file));
                RequestBody.Companion companion3 = RequestBody.Companion;
                if (mimeTypeFromExtension2 != null) {
                    MediaType.Companion.getClass();
                    try {
                        mediaType = MediaType.Companion.get(mimeTypeFromExtension2);
                    } catch (IllegalArgumentException unused2) {
                        mediaType = null;
                    }
                } else {
                    mediaType = null;
                }
                companion3.getClass();
                RequestBody requestBody2 = RequestBody.Companion.create(file, mediaType);
                MultipartBody.Part.Companion companion4 = MultipartBody.Part.Companion;
                String name2 = file.getName();
                companion4.getClass();
                // The same pipeline as the cover upload, but with field "avatar", dispatcher code
                // 23, handler kind 0 and error-return kind 0.
                return new ObservableOnErrorReturn(new ObservableMap(channelRepository2.api.avatarUpload(channelId2, MultipartBody.Part.Companion.createFormData("avatar", name2, requestBody2), channelRepository2.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new ChannelsCallbackDispatcher(new ChannelUploadResultHandler(channel2, channelCreateEditResponse, 0), 23)), new OnErrorReturnFunction(new UiActionHandler(channelCreateEditResponse, 24), 0));
        }
    }
}
