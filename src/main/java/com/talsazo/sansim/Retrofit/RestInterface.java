/*
 * Retrofit declaration of the app's HTTP calls. Result files are fetched by GET with the lottery
 * type and date placed in the path, and POST endpoints under list, analysis and chat send a
 * request object as the body. Retrofit builds the implementation from these annotations. Each
 * method returns a Call that the caller runs with execute or enqueue, and the converter set on the
 * Retrofit builder turns bodies into the declared types.
 */
package com.talsazo.sansim.Retrofit;

import com.talsazo.sansim.Objects.DetailRequest;
import com.talsazo.sansim.Objects.DetailResult;
import com.talsazo.sansim.Objects.DrawDate;
import com.talsazo.sansim.Objects.EstimateResult;
import com.talsazo.sansim.Objects.ListRequest;
import com.talsazo.sansim.Objects.ListResult;
import com.talsazo.sansim.Objects.LotteryResult;
import com.talsazo.sansim.Objects.MainScreenResult;
import com.talsazo.sansim.Objects.MessageListResult;
import com.talsazo.sansim.Objects.MessageRequest;
import com.talsazo.sansim.Objects.NewsResult;
import com.talsazo.sansim.Objects.QueryRequest;
import com.talsazo.sansim.Objects.QueryResult;
import com.talsazo.sansim.Objects.SayisalResult;
import com.talsazo.sansim.Objects.SendMessageResult;
import com.talsazo.sansim.Objects.Statistic;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestInterface {
    /**
     * A path starting with "/" resolves against the host of the base URL and drops any path the
     * base URL has; a null date leaves the query parameter out.
     */
    @GET("/piyango")
    Call<LotteryResult> getResultForTalsazo(@Query("date") String date);

    /**
     * Path values are URL-encoded and inserted as given: type "x" with date "y" requests
     * /sonuclar/cekilisler/x/y.json. Three methods share this template and differ only in the
     * class the response is converted to.
     */
    @GET("/sonuclar/cekilisler/{type}/{lottery_date}.json")
    Call<LotteryResult> getResult(@Path("type") String type, @Path("lottery_date") String date);

    @GET("/sonuclar/cekilisler/{type}/{lottery_date}.json")
    Call<SayisalResult> getSayisalResultV2(@Path("type") String type, @Path("lottery_date") String date);

    /**
     * Same folder, but the file name gets the "SAY_" prefix, so date "y" fetches SAY_y.json.
     */
    @GET("/sonuclar/cekilisler/{type}/SAY_{lottery_date}.json")
    Call<SayisalResult> getSayisalResult(@Path("type") String type, @Path("lottery_date") String date);

    @GET("/sonuclar/cekilisler/{type}/{lottery_date}.json")
    Call<SayisalResult> getSansTopu_OnNumara_SuperLoto(@Path("type") String type, @Path("lottery_date") String date);

    /**
     * A full URL in the annotation replaces the base URL for this call alone.
     */
    @GET("http://www.mpi.gov.tr/sonuclar/listCekilisleriTarihleri.php")
    Call<ArrayList<DrawDate>> getListOfDrawDates(@Query("tur") String dateQuery);

    @POST("/list/oldlist")
    Call<ListResult> getOldList(@Body ListRequest body);

    @POST("/analysis/sansimSpecial")
    Call<EstimateResult> getSansimZeka(@Body ListRequest body);

    @POST("/analysis/bestNumbers")
    Call<Statistic> getMostHighStatistic(@Body ListRequest body);

    @POST("/analysis/worstNumbers")
    Call<Statistic> getMostWorstStatistic(@Body ListRequest body);

    @POST("/analysis/guessWithBestNumbers")
    Call<EstimateResult> getMostHighEstimate(@Body ListRequest body);

    @POST("/analysis/guessWithWorstNumbers")
    Call<EstimateResult> getMostLowEstimate(@Body ListRequest body);

    @POST("/analysis/guessWithEvenNumbers")
    Call<EstimateResult> getEvenEastimate(@Body ListRequest body);

    @POST("/analysis/guessWithOddNumbers")
    Call<EstimateResult> getOddEstimate(@Body ListRequest body);

    @POST("/list/query")
    Call<QueryResult> getQuery(@Body QueryRequest body);

    @POST("/list/detail")
    Call<DetailResult> getDetail(@Body DetailRequest body);

    /**
     * There is no body parameter, so these POSTs go out with an empty body.
     */
    @POST("/list/getlastdatas")
    Call<MainScreenResult> getHomeData();

    @POST("/list/news")
    Call<NewsResult> getNewsData();

    @POST("/chat/add")
    Call<SendMessageResult> sendMessage(@Body MessageRequest body);

    @POST("/chat/list")
    Call<MessageListResult> chatList();
}
