/*
 * Kotlin one-argument function whose behaviour is selected by the type given at construction.
 * Types 0 and 1 return a Type's name, and many other types print a received Throwable's stack
 * trace and return Unit. The remaining types post events on the event bus, subscribe to a
 * messaging topic, or turn a network response into a Boolean. Each branch casts its argument to a
 * fixed class, so passing any other class throws ClassCastException.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanvolix.anixartd.database.entity.episode.type.Type;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.FavoritesResponse;
import com.lanvolix.anixartd.network.response.auth.FirebaseResponse;
import com.lanvolix.anixartd.network.response.profile.ProfileListResponse;
import com.lanvolix.anixartd.network.response.profile.ProfileSocialResponse;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.OnOpenPreferences;
import com.lanvolix.anixartd.utils.events.SocialLinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import protection.strings.decoder.StringDecoder;

public final class ResultHandler implements Function1 {
    public final int type;

    public ResultHandler(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Types 0 and 1 are identical: both cast the argument to Type and return its name.
                Type type2 = (Type) obj;
                return type2.getName();
            case 1:
                Type type3 = (Type) obj;
                return type3.getName();
            case 2:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 3:
                // Type 3 ignores its argument and calls TextFormatter.handleClick.
                TextFormatter.handleClick();
                return Unit.INSTANCE;
            case 4:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 5:
                // Type 5 ignores its argument and posts an OnOpenPreferences event.
                EventBusKt.post(new OnOpenPreferences());
                return Unit.INSTANCE;
            case 6:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 7:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 8:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 9:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 10:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 11:
                FirebaseResponse firebaseResponse = (FirebaseResponse) obj;
                String topicName = firebaseResponse.getTopicName();
                // Subscribe to the push topic returned by the server
                if (topicName != null) {
                    FirebaseMessaging instance;
                    synchronized (FirebaseMessaging.class) {
                        instance = FirebaseMessaging.getInstance();
                    }
                    // The subscription runs once the instance's pending start-up task succeeds.
                    instance.subscribeToTopic(topicName);
                }
                // A null topic name skips the subscription, and the branch still returns Unit.
                return Unit.INSTANCE;
            case 12:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 13:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 14:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 15:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 16:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 17:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 18:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 19:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 20:
                Response response = (FavoritesResponse) obj;
                StringDecoder.decode(-53448680728118L);
                // Type 20 returns the favourites response's isSuccess value boxed as a Boolean.
                return Boolean.valueOf(response.isSuccess());
            case 21:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 22:
                StringDecoder.decode(-53474450531894L);
                ((Throwable) obj).printStackTrace();
                // Types 22 and 24 print the error and return false rather than Unit, so their
                // results are Booleans, like the values returned by types 20 and 23.
                return false;
            case 23:
                ProfileListResponse profileListResponse = (ProfileListResponse) obj;
                StringDecoder.decode(-53500220335670L);
                return Boolean.valueOf(profileListResponse.isSuccess());
            case 24:
                StringDecoder.decode(-53525990139446L);
                ((Throwable) obj).printStackTrace();
                return false;
            case 25:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 26:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 27:
                // Type 27 ignores its argument and only returns Unit.
                return Unit.INSTANCE;
            case 28:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            default:
                // Every type above 28 lands here. The argument is cast to ProfileSocialResponse,
                // and its four page links are posted as one SocialLinks event in the order vk, tg,
                // tt, discord.
                ProfileSocialResponse profileSocialResponse = (ProfileSocialResponse) obj;
                EventBusKt.post(new SocialLinks(profileSocialResponse.getVkPage(), profileSocialResponse.getTgPage(), profileSocialResponse.getTtPage(), profileSocialResponse.getDiscordPage()));
                return Unit.INSTANCE;
        }
    }
}
