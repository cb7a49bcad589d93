/*
 * Collects one vehicle's five document photos, its plate number and its payable amount, then adds
 * them as an OrderCars entry to the cached order draft. Tapping a photo slot records the slot in
 * image_type, asks for storage and camera permissions and opens the Matisse picker.
 * onActivityResult then uploads the first picked file through ParamsApi.uploadPic. A successful
 * upload shows the local image in that slot and stores the returned id in the slot's field. The
 * next button checks the ids and both text fields in a fixed order, and only when all of them are
 * filled does it write the draft back to CacheManager, post ADDCAR_SUS_KEY and close the screen.
 */
package com.ralvirel.bird.ui.addcar.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cheers.okhttplibrary.http.request.RequestCallback;
import com.cheers.okhttplibrary.utils.LogUtils;
import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseActivity;
import com.ralvirel.bird.global.AppAplication;
import com.ralvirel.bird.net.ParamsApi;
import com.ralvirel.bird.ui.home.entity.CreateOrderEntity;
import com.ralvirel.bird.ui.home.entity.OrderCars;
import com.ralvirel.bird.ui.home.entity.UploadResult;
import com.ralvirel.bird.utils.Constant;
import com.ralvirel.bird.utils.PromptUtils;
import com.ralvirel.bird.utils.ToastUtils;
import com.ralvirel.bird.utils.Utils;
import com.ralvirel.bird.utils.barlibrary.ImmersionBar;
import com.ralvirel.bird.utils.notify.DataChangeNotification;
import com.ralvirel.bird.utils.notify.IssueKey;
import com.ralvirel.bird.view.GifSizeFilter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import rx.functions.Action1;

/**
 * 新增车辆页面
 */
public class AddCarActivity extends BaseActivity{
    /**
     * Request code passed to forResult and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 26;
    @BindView(R.id.id_action_bar_back_rl)
    RelativeLayout id_action_bar_back_rl;
    @BindView(R.id.id_title_tv)
    TextView id_title_tv;
    @BindView(R.id.id_xingshi_up_im)
    ImageView id_xingshi_up_im;
    @BindView(R.id.id_xingshi_down_im)
    ImageView id_xingshi_down_im;
    @BindView(R.id.id_insurancepolicypic_one_im)
    ImageView id_insurancepolicypic_one_im;
    @BindView(R.id.id_insurancepolicypic_two_im)
    ImageView id_insurancepolicypic_two_im;
    @BindView(R.id.id_insurancepolicypic_three_im)
    ImageView id_insurancepolicypic_three_im;
    @BindView(R.id.id_car_number_edit)
    EditText id_car_number_edit;
    @BindView(R.id.id_payable_eidt)
    EditText id_payable_eidt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Each id field stays null until its slot's upload succeeds with code 0; the next button
     * treats null or empty as not uploaded.
     */
    private String insurancePolicyPicOneId;
    private String insurancePolicyPicTwoId;
    private String insurancePolicyPicThreeId;
    private String vehicleLicenseContraryPicId;
    private String vehicleLicenseFrontPicId;
    /**
     * Slot selector: 1 is the licence front, 2 the licence back, and 3 to 5 are the three policy
     * pictures.
     */
    private int image_type = 1;



    @Override
    public void setView() {
        setContentView(R.layout.activity_add_car);

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        id_title_tv.setText("新增车辆");
        id_action_bar_back_rl.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_4188f2));
        //获取缓存
        Utils.getCreateOrderEntity();

    }

    @Override
    public void initLabel() {

    }

    @Override
    public void setListener() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the layout adjust when the soft keyboard opens over the two edit
        // fields.
        ImmersionBar.with(this).titleBar(R.id.toolbar).keyboardEnable(true).init();
    }


    @OnClick({R.id.id_next_bt,R.id.id_insurancepolicypic_one_im, R.id.id_insurancepolicypic_two_im,
            R.id.id_insurancepolicypic_three_im, R.id.id_action_bar_back_rl,R.id.id_xingshi_down_im,R.id.id_xingshi_up_im})
    public void onClick(View view) {
        // Each photo case sets image_type before requesting permissions, so the upload result
        // later lands in the slot that was tapped.
        switch (view.getId()){
            case R.id.id_action_bar_back_rl:
                finish();
                break;
            case R.id.id_xingshi_up_im:
                image_type = 1;
                requestPermissions();

                break;
            case R.id.id_xingshi_down_im:
                image_type = 2;
                requestPermissions();
                break;
            case R.id.id_insurancepolicypic_one_im:
                image_type = 3;
                requestPermissions();
                break;
            case R.id.id_insurancepolicypic_two_im:
                image_type = 4;
                requestPermissions();
                break;
            case R.id.id_insurancepolicypic_three_im:
                image_type = 5;
                requestPermissions();
                break;

            case R.id.id_next_bt:  //新增车辆
                String msg = "";
                // The first missing item wins. For example, with all five ids set but an empty
                // plate field, msg becomes the plate prompt and the amount field is not checked.
                if (TextUtils.isEmpty(vehicleLicenseFrontPicId)) {
                    msg = "请上传行驶证主页";
                } else if (TextUtils.isEmpty(vehicleLicenseContraryPicId)) {
                    msg = "请上传行驶证副页";
                } else if (TextUtils.isEmpty(insurancePolicyPicOneId)) {
                    msg = "请上传附件第一张";
                } else if (TextUtils.isEmpty(insurancePolicyPicTwoId)) {
                    msg = "请上传附件第二张";
                } else if (TextUtils.isEmpty(insurancePolicyPicThreeId)) {
                    msg = "请上传附件第三张";
                } else if (TextUtils.isEmpty(id_car_number_edit.getText().toString().trim())) {
                    msg = "请输入车牌号";
                } else if (TextUtils.isEmpty(id_payable_eidt.getText().toString().trim())) {
                    msg = "请输入费用";
                } else {

                    //保存数据到缓存
                    CreateOrderEntity  createOrderEntity = Utils.getCreateOrderEntity();
                    // The new car is appended to the list held by the cached entity, so earlier
                    // cars in the draft are kept.
                    List<OrderCars> orderCars = createOrderEntity.getOrderCars();
                    OrderCars orderCarsData = new OrderCars();
                    orderCarsData.setVehicleLicenseFrontPicId(vehicleLicenseFrontPicId);  //行驶证主页
                    orderCarsData.setVehicleLicenseContraryPicId(vehicleLicenseContraryPicId);  //行驶证副页图片
                    orderCarsData.setInsurancePolicyPicOneId(insurancePolicyPicOneId);
                    orderCarsData.setInsurancePolicyPicTwoId(insurancePolicyPicTwoId);
                    orderCarsData.setInsurancePolicyPicThreeId(insurancePolicyPicThreeId);
                    orderCarsData.setCarNumber(id_car_number_edit.getText().toString().trim());
                    orderCarsData.setPayableAmount(id_payable_eidt.getText().toString().trim());
                    // Both text values are trimmed, so input made only of spaces fails the checks
                    // above and is never stored.
                    orderCars.add(orderCarsData);
                    // Writes the changed draft back under CREATE_ORDER_DATA so other screens read
                    // the new car from the cache.
                    CacheManager.getInstance().put(Constant.CREATE_ORDER_DATA,createOrderEntity);   //保存数据到缓存
                    // Tells listeners registered for ADDCAR_SUS_KEY that a car was added before
                    // this screen closes.
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ADDCAR_SUS_KEY);
                                 finish();
                    // Returns so that the toast after the if-chain is shown only when validation
                    // fails.
                    return;
                }

                ToastUtils.showToast(msg);

                break;

        }

    }

    private void startPhone() {
       // Offers only GIF, JPEG and PNG, and the false argument leaves media types unmixed.
       SelectionCreator selector = Matisse.from(this)
                .choose(MimeType.of(MimeType.GIF,MimeType.JPEG,MimeType.PNG), false);

       selector.countable(true);
       selector.capture(true);
       // Camera capture writes through a FileProvider whose authority is the package name plus
       // ".fileProvider".
       selector.captureStrategy(new CaptureStrategy(true,AppAplication.getContext().getPackageName() + ".fileProvider", "text"));
       // Only one file can be picked, which matches onActivityResult reading just the first path.
       selector.maxSelectable(1);
       // GIFs are filtered by GifSizeFilter with the given dimension and size limits before they
       // can be chosen.
       selector.addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K));
       selector.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
       selector.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
       selector.thumbnailScale(0.85f);
       selector.imageEngine(new GlideEngine());
       // The listener only logs; the chosen file is handled in onActivityResult.
       selector.setOnSelectedListener((uriList, pathList) -> {
                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                });
       selector.showSingleMediaType(true);
       selector.originalEnable(true);
       selector.maxOriginalSize(10);
       selector.autoHideToolbarOnSingleTap(true);
       selector.setOnCheckedListener(isChecked -> Log.e("isChecked", "onCheck: isChecked=" + isChecked));
       // Starts the picker; the result comes back to onActivityResult with REQUEST_CODE_CHOOSE.
       selector.forResult(REQUEST_CODE_CHOOSE);
    }


    //上传图片
    private void uploadAccountPhoto(final String path, File file) {
        // The dialog is dismissed in both callbacks, so it closes on success and on failure.
        PromptUtils.showProgressDialog(this, "", false);
        // The path goes in as the "file" parameter and the File object is passed with the
        // callback; path is also reused to show the image.
        ParamsApi.uploadPic(path).execute(new RequestCallback<UploadResult>() {
            @Override
            public void onRequestFailure(String resultCode, String resultMsg) {
                PromptUtils.dismissProgressDialog();
                LogUtils.i("uploadPic--onRequestFailure-->" + resultMsg);
                ToastUtils.showToast("上传失败");
            }

            @Override
            public void onRequestSuccess(UploadResult result, String response) {
                PromptUtils.dismissProgressDialog();
                LogUtils.i("uploadPic--onRequestSuccess-->" + response);
                // Any non-zero code, or a null result, leaves every slot and id unchanged and
                // shows no message.
                if (result != null && result.getCode() == 0) {
                    // The slot is chosen from image_type as it stands when the response arrives.
                    if (image_type == 1) {
                        com.bumptech.glide.Glide.with(AddCarActivity.this).load(path).into(id_xingshi_up_im);
                        vehicleLicenseFrontPicId = result.getData();
                    } else if (image_type == 2) {
                        com.bumptech.glide.Glide.with(AddCarActivity.this).load(path).into(id_xingshi_down_im);
                        vehicleLicenseContraryPicId =result.getData() ;
                    } else if (image_type == 3) {
                        com.bumptech.glide.Glide.with(AddCarActivity.this).load(path).into(id_insurancepolicypic_one_im);
                        insurancePolicyPicOneId = result.getData();
                    } else if (image_type==4){
                        com.bumptech.glide.Glide.with(AddCarActivity.this).load(path).into(id_insurancepolicypic_two_im);
                        insurancePolicyPicTwoId =  result.getData() ;
                    } else if (image_type==5){
                        com.bumptech.glide.Glide.with(AddCarActivity.this).load(path).into(id_insurancepolicypic_three_im);
                        insurancePolicyPicThreeId = result.getData();
                    }
                }
            }
        }, file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a code other than RESULT_OK and is ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            LogUtils.d("onActivityResult----->" + Matisse.obtainResult(data) + "---" + Matisse.obtainPathResult(data));
            List<String> mSelected = Matisse.obtainPathResult(data);
            // An empty path list skips the upload; otherwise only the first path is used.
            if (mSelected.size() > 0) {
                File file = new File(mSelected.get(0));
                uploadAccountPhoto(file.getAbsolutePath(), file);
                System.out.println("onActivityResult----->" + mSelected.get(0));
            }
        }
    }

    public void requestPermissions() {
        // The three permissions are requested together, and RxPermissions emits a single Boolean
        // that is true only when all of them are granted.
        new RxPermissions(this)
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                ).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean grant) {
                // Only a full grant opens the picker; otherwise a dialog about the missing
                // permission is shown.
                if (grant) {
                    startPhone();
                } else {
                    Utils.showMissingPermissionDialog(AddCarActivity.this);
                }
            }
        });
    }

}
