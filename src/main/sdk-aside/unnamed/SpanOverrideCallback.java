// Not built. The branches of unnamed/SpanOverrideCallback.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in SpanOverrideCallback.
final class SpanOverrideCallback {
    /**
     * Passes the stream's channel through the desugar library's DesugarChannels conversion, so
     * callers get a FileChannel of the type that desugared code expects, whatever the platform
     * channel is.
     */
    public static FileChannel getFileChannel(FileOutputStream fileOutputStream) {
        return DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(fileOutputStream.getChannel());
    }


    }

    @Override
    public final JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) {
        // Only id 13 takes the first helper; every other id, including ids that this interface
        // never uses elsewhere, falls to the second one with the same two objects.
        switch (this.id) {
            case 13:
                return No.a(jSONObject, jSONObject2);
            default:
                return Oo.a(jSONObject, jSONObject2);
        }
    }

    @Override
    public final boolean a(SQLiteDatabase sQLiteDatabase) {
        // No switch on id here, so every instance gives the same answer for a given database.
        return Pk.a(sQLiteDatabase);
    }

    @Override
    public final Object apply(Object obj) {
        // The id picks the conversion: cases 6 and 7 write objects into a Bundle, case 8 reads a
        // Bundle back, case 9 maps track groups, case 11 only casts, and any other id is treated
        // as a SubscriptionManager.
        switch (this.id) {
            case 6:
                StreamKey streamKey = (StreamKey) obj;
                // getClass() serves as a null check: a null key throws NullPointerException here
                // instead of yielding an empty bundle.
                streamKey.getClass();
                BaseBundle bundle = new Bundle();
                int i = streamKey.IIIIIll11I;
                // Zero fields are left out of the bundle, so a reader must treat a missing key as
                // 0; a key whose second field is 3 and others 0 gives a bundle with one entry.
                if (i != 0) {
                    bundle.putInt(StreamKey.lIIlI11I1I, i);
                }
                int i2 = streamKey.IIIlI111I;
                if (i2 != 0) {
                    bundle.putInt(StreamKey.I1IIII11lI, i2);
                }
                int i3 = streamKey.IllI111l11;
                if (i3 != 0) {
                    bundle.putInt(StreamKey.l1111lII1I, i3);
                }
                return bundle;
            case 7:
                MediaItem.SubtitleConfiguration subtitleConfiguration = (MediaItem.SubtitleConfiguration) obj;
                subtitleConfiguration.getClass();
                Bundle bundle2 = new Bundle();
                // The Uri is written even when it is null, but case 8 rejects a bundle without
                // one, so only a configuration with a non-null Uri survives the round trip.
                bundle2.putParcelable(MediaItem.SubtitleConfiguration.l1Il1l1I1I, subtitleConfiguration.IIlll1lIIl);
                String str = subtitleConfiguration.lI1l1I1ll1;
                // Null strings and zero ints are omitted, which matches case 8: there, missing
                // strings read back as null and missing ints as 0.
                if (str != null) {
                    bundle2.putString(MediaItem.SubtitleConfiguration.llllllIllI, str);
                }
                String str2 = subtitleConfiguration.lll1Illll;
                if (str2 != null) {
                    bundle2.putString(MediaItem.SubtitleConfiguration.lIl1111l1, str2);
                }
                int i4 = subtitleConfiguration.IIl11lIIll;
                if (i4 != 0) {
                    bundle2.putInt(MediaItem.SubtitleConfiguration.IIIIIll11I, i4);
                }
                int i5 = subtitleConfiguration.IllIl1l1lI;
                if (i5 != 0) {
                    bundle2.putInt(MediaItem.SubtitleConfiguration.IIIlI111I, i5);
                }
                String str3 = subtitleConfiguration.l1II1lIIlI;
                if (str3 != null) {
                    bundle2.putString(MediaItem.SubtitleConfiguration.IllI111l11, str3);
                }
                String str4 = subtitleConfiguration.IllII1l1I1;
                if (str4 != null) {
                    bundle2.putString(MediaItem.SubtitleConfiguration.lIIlI11I1I, str4);
                }
                return bundle2;
            case 8:
                Bundle bundle3 = (Bundle) obj;
                Uri uri = (Uri) bundle3.getParcelable(MediaItem.SubtitleConfiguration.l1Il1l1I1I);
                // A bundle lacking the Uri throws NullPointerException here, before any builder is
                // made.
                uri.getClass();
                String string = bundle3.getString(MediaItem.SubtitleConfiguration.llllllIllI);
                String string2 = bundle3.getString(MediaItem.SubtitleConfiguration.lIl1111l1);
                int i6 = bundle3.getInt(MediaItem.SubtitleConfiguration.IIIIIll11I, 0);
                int i7 = bundle3.getInt(MediaItem.SubtitleConfiguration.IIIlI111I, 0);
                String string3 = bundle3.getString(MediaItem.SubtitleConfiguration.IllI111l11);
                String string4 = bundle3.getString(MediaItem.SubtitleConfiguration.lIIlI11I1I);
                MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder();
                builder.IIlll1lIIl = uri;
                // Only this first string passes through the MimeTypes helper before it is stored;
                // the others are stored as read.
                builder.lI1l1I1ll1 = MimeTypes.I1IIII11lI(string);
                builder.lll1Illll = string2;
                builder.IIl11lIIll = i6;
                builder.IllIl1l1lI = i7;
                builder.l1II1lIIlI = string3;
                builder.IllII1l1I1 = string4;
                return new MediaItem.SubtitleConfiguration(builder);
            case 9:
                ImmutableList immutableList = ((MediaPeriod) obj).getTrackGroups().lI1l1I1ll1;
                // Each track group of the period goes through a ProxyCallback built with case 23,
                // whose apply returns one field of each TrackGroup, and the result is handed to an
                // ImmutableList factory.
                return ImmutableList.I1IIII11lI(Lists.IIl11lIIll(new ProxyCallback(23), immutableList));
            case 11:
                // Case 11 only casts, so an argument that is not a Track throws
                // ClassCastException.
                return (Track) obj;
            default:
                // Every id other than 6 to 9 and 11 lands here, so its argument must be a
                // SubscriptionManager or the cast fails.
                return Ol.IIlll1lIIl((SubscriptionManager) obj);
        }
}
