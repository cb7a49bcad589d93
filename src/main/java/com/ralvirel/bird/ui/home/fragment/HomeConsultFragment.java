/*
 * Runs the first step of building an order. The user picks a company or a personal policy, uploads
 * ID and licence photos, enters phone numbers, and then moves on to CarManagerActivity. Tapping a
 * photo slot records the slot in image_type, asks for storage and camera permissions, and opens
 * the Matisse picker. The picked file goes through onActivityResult to uploadAccountPhoto, whose
 * success callback previews the image and saves the returned id on the order's policy holder. The
 * order entity comes from Utils.getCreateOrderEntity in every method here and is written back to
 * CacheManager under Constant.CREATE_ORDER_DATA after the defaults are set and after each
 * successful upload. loadData fills the advert banner from the index request on its own.
 */
package com.ralvirel.bird.ui.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cheers.okhttplibrary.http.request.RequestCallback;
import com.cheers.okhttplibrary.utils.LogUtils;
import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.base.BaseFragment;
import com.ralvirel.bird.global.AppAplication;
import com.ralvirel.bird.net.ParamsApi;
import com.ralvirel.bird.ui.addcar.activity.CarManagerActivity;
import com.ralvirel.bird.ui.home.entity.CreateOrderEntity;
import com.ralvirel.bird.ui.home.entity.HomeIndexResult;
import com.ralvirel.bird.ui.home.entity.UploadResult;
import com.ralvirel.bird.utils.Constant;
import com.ralvirel.bird.utils.PromptUtils;
import com.ralvirel.bird.utils.ToastUtils;
import com.ralvirel.bird.utils.Utils;
import com.ralvirel.bird.view.GifSizeFilter;
import com.ralvirel.bird.view.RecyclerViewBannerNormal;
import com.ralvirel.bird.view.banner.RecyclerViewBannerBase;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The tab strip, the two check rows and the photo slots are all handled by the single ButterKnife
 * onClick method, which switches on the view id.
 */
public class HomeConsultFragment extends BaseFragment {
    @BindView(R.id.id_company_ll)
    LinearLayout id_company_ll;
    @BindView(R.id.id_person_ll)
    LinearLayout id_person_ll;

    @BindView(R.id.id_company_view)
    LinearLayout id_company_view;
    @BindView(R.id.id_person_view)
    LinearLayout id_person_view;

    @BindView(R.id.id_legal_check_ll)//法人
    LinearLayout id_legal_check_ll;
    @BindView(R.id.id_jingban_check_ll)//经办
    LinearLayout id_jingban_check_ll;

    @BindView(R.id.id_company_tv)
    TextView id_company_tv;
    @BindView(R.id.id_person_tv)
    TextView id_person_tv;

    @BindView(R.id.id_company_line)
    View id_company_line;
    @BindView(R.id.id_person_line)
    View id_person_line;

    @BindView(R.id.id_legal_check_im)
    ImageView id_legal_check_im;
    @BindView(R.id.id_jingban_check_im)
    ImageView id_jingban_check_im;

    @BindView(R.id.id_legal_card_up_im)
    ImageView id_legal_card_up_im;
    @BindView(R.id.id_legal_card_down_im)
    ImageView id_legal_card_down_im;

    @BindView(R.id.id_companybusinesslicense_im)
    ImageView id_companybusinesslicense_im;

    @BindView(R.id.id_person_car_up_im)
    ImageView id_person_car_up_im;
    @BindView(R.id.id_person_car_down_im)
    ImageView id_person_car_down_im;

    @BindView(R.id.id_jingban_rl)
    RelativeLayout id_jingban_rl;
    @BindView(R.id.id_jingban_person_ll)
    LinearLayout id_jingban_person_ll;
    @BindView(R.id.id_jingban_card_up_im)
    ImageView id_jingban_card_up_im;
    @BindView(R.id.id_jingban_card_down_im)
    ImageView id_jingban_card_down_im;
    @BindView(R.id.id_legal_phone_edit)
    EditText id_legal_phone_edit;
    @BindView(R.id.id_jingban_phone_edit)
    EditText id_jingban_phone_edit;
    @BindView(R.id.task_advert_banner)
    RecyclerViewBannerNormal task_advert_banner;
    @BindView(R.id.id_person_phone_edit)
    EditText id_person_phone_edit;

    @BindView(R.id.id_next_bt)
    Button id_next_bt;
    /**
     * Holds which photo slot the next upload fills. Values 1 to 5 cover the company form (legal ID
     * front and back, jingban ID front and back, business licence), and 6 and 7 cover the personal
     * ID front and back. It is set on click and only read when the upload succeeds, so the slot
     * used is whichever was tapped last.
     */
    private int image_type = 1;
    /**
     * Passed to Matisse.forResult, and matched in onActivityResult so that other activity results
     * are ignored.
     */
    private static final int REQUEST_CODE_CHOOSE = 25;


    /**
     * Does the same work as the id_company_ll click case: highlights the company tab, shows the
     * company form and sets order type 1.
     */
    public void switchCompany(){
        CreateOrderEntity createOrderEntity=Utils.getCreateOrderEntity();
        id_company_tv.setTextColor(getResources().getColor(R.color.color_638ff8));
        id_company_line.setVisibility(View.VISIBLE);

        id_person_tv.setTextColor(getResources().getColor(R.color.color_333333));
        id_person_line.setVisibility(View.INVISIBLE);

        id_company_view.setVisibility(View.VISIBLE);
        id_person_view.setVisibility(View.GONE);

        //0：个人保单 1：企业保单
        createOrderEntity.setOrderType(1);
    }
    /**
     * Mirrors switchCompany for the personal tab and sets order type 0, which makes the next
     * button run the shorter personal checks.
     */
    public void switchPerson(){
        CreateOrderEntity createOrderEntity=Utils.getCreateOrderEntity();
        id_person_tv.setTextColor(getResources().getColor(R.color.color_638ff8));
        id_person_line.setVisibility(View.VISIBLE);

        id_company_tv.setTextColor(getResources().getColor(R.color.color_333333));
        id_company_line.setVisibility(View.INVISIBLE);

        id_company_view.setVisibility(View.GONE);
        id_person_view.setVisibility(View.VISIBLE);
        //0：个人保单 1：企业保单
        createOrderEntity.setOrderType(0);
    }
    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Failures are only logged, so the banner stays as it was when the request fails.
        ParamsApi.requestIndex().execute(new RequestCallback<HomeIndexResult>() {
            @Override
            public void onRequestFailure(String code, String msg) {
                LogUtils.i("onRequestFailure------>" + msg);
            }

            @Override
            public void onRequestSuccess(HomeIndexResult homeIndexResult, String msg) {
                LogUtils.i("onRequestSuccess------>" + msg);
                // The banner is only set up when the response code is 0. If there is no banner
                // data, imgUrls stays empty and initBannerImageView is still called with that
                // empty list.
                if (homeIndexResult != null && homeIndexResult.getCode() == 0) {
                    List<String> imgUrls=new ArrayList<>();
                    if(homeIndexResult!=null&&homeIndexResult.getData()!=null
                            &&homeIndexResult.getData().getBanner()!=null
                            &&homeIndexResult.getData().getBanner().size()>0){
                        imgUrls.clear();
                        for(int i=0;i<homeIndexResult.getData().getBanner().size();i++){
                            imgUrls.add(homeIndexResult.getData().getBanner().get(i).getUrl());
                        }
                    }
                    // The click listener is empty, so tapping a banner item does nothing.
                    task_advert_banner.initBannerImageView(imgUrls, new RecyclerViewBannerBase.OnBannerItemClickListener(){
                        @Override
                        public void onItemClick(int position) {
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initBefore() {

    }

    @Override
    public void initdata() {
        // Pan mode moves the window so a focused phone field stays visible above the keyboard,
        // instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        CreateOrderEntity createOrderEntity=Utils.getCreateOrderEntity();
        // Starts on the company form with the legal person chosen, order type 1 and person type 0.
        // This matches a layout that begins on the company tab with the jingban sections hidden.
        // The defaults are saved to the cache right away.
        createOrderEntity.setOrderType(1);
        createOrderEntity.getPolicyHolder().setPersonType(0);
        CacheManager.getInstance().put(Constant.CREATE_ORDER_DATA,createOrderEntity);
    }



    @Override
    public void initView() {

    }
    @Override
    public int setContentView() {
        return R.layout.home_consult_fragment;
    }

    private void startPhone(){
        // Configures the picker for a single GIF, JPEG or PNG image, with a camera option. Only
        // one image can be picked, so onActivityResult reads only the first path.
        SelectionCreator matisse = Matisse.from(HomeConsultFragment.this).choose(MimeType.of(MimeType.GIF, MimeType.JPEG, MimeType.PNG), false);
        matisse.countable(true);

        matisse.capture(true);
        // Camera captures are written through a FileProvider whose authority is the package name
        // plus ".fileProvider". That authority must match a provider declared in the manifest, or
        // capture will fail.
        matisse.captureStrategy(new CaptureStrategy(true, AppAplication.getContext().getPackageName()
                + ".fileProvider","text"));
        matisse.maxSelectable(1);

        // Applies GifSizeFilter with 320 by 320 and a size limit of 5 × Filter.K × Filter.K.
        matisse.addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K));
        matisse.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));//缩略图多大

        matisse.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        matisse.thumbnailScale(0.85f);
        matisse.imageEngine(new GlideEngine());
        // Both listeners only log. The picked result reaches this fragment through
        // onActivityResult, not through these callbacks.
        matisse.setOnSelectedListener(((uriList, pathList) -> Log.e("onSelected", "onSelected: pathList=" + pathList)));

        matisse.showSingleMediaType(true);
        matisse.originalEnable(true);
        matisse.maxOriginalSize(10);

        matisse.autoHideToolbarOnSingleTap(true);
        matisse.setOnCheckedListener(isChecked -> Log.e("isChecked", "onCheck: isChecked=" + isChecked));

        matisse.forResult(REQUEST_CODE_CHOOSE);//requestCode
    }


    public void requestPermissions(){
        // RxPermissions asks for all three permissions together and emits one Boolean, which is
        // true only when every one is granted. So a denied camera permission blocks the picker
        // even if storage is granted.
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            startPhone();
                        } else {
                            Utils.showMissingPermissionDialog(getActivity());
                        }
                    }
                });
    }






    /**
     * A photo-slot click first sets image_type and then requests permissions, so the later upload
     * knows where its result goes. The tab and check clicks change the view and also the order
     * entity, and id_next_bt runs the validation.
     */
    @OnClick({R.id.id_company_ll, R.id.id_person_ll,
            R.id.id_legal_card_up_im, R.id.id_legal_card_down_im, R.id.id_companybusinesslicense_im,
            R.id.id_legal_check_ll, R.id.id_jingban_check_ll,
            R.id.id_jingban_card_up_im, R.id.id_jingban_card_down_im, R.id.id_person_car_up_im,R.id.id_person_car_down_im,
            R.id.id_next_bt})
    public void onClick(View view) {
        CreateOrderEntity createOrderEntity= Utils.getCreateOrderEntity();
        Intent intent;
        switch (view.getId()) {
            //企业信息
            case R.id.id_company_ll:
                createOrderEntity.setOrderType(1);
                id_company_tv.setTextColor(getResources().getColor(R.color.color_638ff8));
                id_company_line.setVisibility(View.VISIBLE);

                id_person_tv.setTextColor(getResources().getColor(R.color.color_333333));
                id_person_line.setVisibility(View.INVISIBLE);

                id_company_view.setVisibility(View.VISIBLE);
                id_person_view.setVisibility(View.GONE);
                break;
            //个人
            case R.id.id_person_ll:
                createOrderEntity.setOrderType(0);
                id_person_tv.setTextColor(getResources().getColor(R.color.color_638ff8));
                id_person_line.setVisibility(View.VISIBLE);

                id_company_tv.setTextColor(getResources().getColor(R.color.color_333333));
                id_company_line.setVisibility(View.INVISIBLE);

                id_company_view.setVisibility(View.GONE);
                id_person_view.setVisibility(View.VISIBLE);
                break;
            //法人
            case R.id.id_legal_card_up_im://法人身份证正面
                image_type = 1;
                requestPermissions();
                break;
            case R.id.id_legal_card_down_im://法人身份证反面
                image_type = 2;
                requestPermissions();
                break;
            case R.id.id_companybusinesslicense_im://企业营业执照
                image_type = 5;
                requestPermissions();
                break;
            //经办
            case R.id.id_legal_check_ll:
                // Person type 0 means the legal person acts. The jingban photo and phone sections
                // are hidden, and the next button skips their checks.
                createOrderEntity.getPolicyHolder().setPersonType(0);
                id_legal_check_im.setImageResource(R.drawable.task_item_finish_state);
                id_jingban_check_im.setImageResource(R.drawable.task_item_unfinish_state);
                id_jingban_person_ll.setVisibility(View.GONE);
                id_jingban_rl.setVisibility(View.GONE);
                break;
            case R.id.id_jingban_check_ll:
                // Person type 1 shows the jingban sections. The next button then also requires
                // both jingban ID photo ids and an 11-character jingban phone.
                createOrderEntity.getPolicyHolder().setPersonType(1);
                id_legal_check_im.setImageResource(R.drawable.task_item_unfinish_state);
                id_jingban_check_im.setImageResource(R.drawable.task_item_finish_state);
                id_jingban_person_ll.setVisibility(View.VISIBLE);
                id_jingban_rl.setVisibility(View.VISIBLE);
                break;
            case R.id.id_jingban_card_up_im://经办身份证正面
                image_type = 3;
                requestPermissions();
                break;
            case R.id.id_jingban_card_down_im://经办身份证反面
                image_type = 4;
                requestPermissions();
                break;
            case R.id.id_person_car_up_im://个人保单身份证正面
                image_type = 6;
                requestPermissions();
                break;
            case R.id.id_person_car_down_im://个人保单身份证反面
                image_type = 7;
                requestPermissions();
                break;
            //下一步
            case R.id.id_next_bt:
                // For order type 1 the checks run in this order: legal ID front, legal ID back,
                // licence, then the jingban block when person type is 1, and finally the legal
                // phone. The first failing check shows a toast and returns, so only one message
                // appears per tap.
                if(createOrderEntity.getOrderType()==1){
                    if(TextUtils.isEmpty(createOrderEntity.getPolicyHolder().getIdCardFrontPicId())){
                        ToastUtils.showToast("法人身份证正面请上传");
                        return ;
                    }
                    if(TextUtils.isEmpty(createOrderEntity.getPolicyHolder().getIdCardContraryPicId())){
                        ToastUtils.showToast("法人身份证反面请上传");
                        return ;
                    }
                    if(TextUtils.isEmpty(createOrderEntity.getPolicyHolder().getCompanyBusinessLicensePicId())){
                        ToastUtils.showToast("营业执照请上传");
                        return ;
                    }
                    // The jingban phone is checked and stored before the legal phone is checked.
                    // If the legal phone then fails, the jingban mobile has already been saved on
                    // the entity.
                    if(createOrderEntity.getPolicyHolder().getPersonType()==1){
                        if(TextUtils.isEmpty(createOrderEntity.getPolicyHolder().getProxyIdCardFrontPicId())){
                            ToastUtils.showToast("经办人身份证正面请上传");
                            return ;
                        }
                        if(TextUtils.isEmpty(createOrderEntity.getPolicyHolder().getProxyIdCardContraryPicId())){
                            ToastUtils.showToast("经办人身份证反面请上传");
                            return ;
                        }
                        // A phone number is valid when its trimmed text is exactly 11 characters
                        // long. For example, "13800000000" passes, but "138 0000 0000" is 13
                        // characters after trim, because trim only removes spaces at the ends, so
                        // it is rejected.
                        if(id_jingban_phone_edit.getText().toString().trim().length()!=11){
                            ToastUtils.showToast("经办人手机号不正确");
                            return ;
                        }
                        createOrderEntity.getPolicyHolder().setProxyMobile(id_jingban_phone_edit.getText().toString().trim());
                    }
                    if(id_legal_phone_edit.getText().toString().trim().length()!=11){
                        ToastUtils.showToast("法人手机号不正确");
                        return ;
                    }
                    createOrderEntity.getPolicyHolder().setMobile(id_legal_phone_edit.getText().toString().trim());
                    ToastUtils.showToast("企业办理下一步");
                    intent=new Intent(getActivity(), CarManagerActivity.class);
                    startActivity(intent);

                }else{
                    // The personal form checks the same front and back id fields as the company
                    // legal person, because slots 6 and 7 write into those fields.
                    if(TextUtils.isEmpty(createOrderEntity.getPolicyHolder().getIdCardFrontPicId())){
                        ToastUtils.showToast("身份证正面请上传");
                        return ;
                    }
                    if(TextUtils.isEmpty(createOrderEntity.getPolicyHolder().getIdCardContraryPicId())){
                        ToastUtils.showToast("身份证反面请上传");
                        return ;
                    }
                    if(id_person_phone_edit.getText().toString().trim().length()!=11){
                        ToastUtils.showToast("手机号不正确");
                        return ;
                    }
                    createOrderEntity.getPolicyHolder().setMobile(id_person_phone_edit.getText().toString().trim());
                    ToastUtils.showToast("个人办理下一步");
                    // This branch puts the entity into the cache before it starts
                    // CarManagerActivity. The company branch above starts the activity without
                    // this put.
                    CacheManager.getInstance().put(Constant.CREATE_ORDER_DATA,createOrderEntity);
                    intent=new Intent(getActivity(), CarManagerActivity.class);
                    startActivity(intent);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and results with any other request code, fall through with no change.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            LogUtils.d("onActivityResult----->" + Matisse.obtainResult(data) + "---" + Matisse.obtainPathResult(data));
            List<String> path = Matisse.obtainPathResult(data);
            // An empty path list does nothing. Otherwise only the first path is used, which
            // matches maxSelectable(1).
            if (path.size() > 0) {
                File file=new File(path.get(0));
                uploadAccountPhoto(file.getAbsolutePath(),file);
                System.out.println("onActivityResult----->" +  path.get(0));
            }
        }
    }
    /**
     * pic_url is the local file path. It is sent to uploadPic, and after success it is also loaded
     * into the slot image, so the preview shows the local file rather than a server copy.
     */
    private void uploadAccountPhoto(String pic_url,File file) {
        // The progress dialog is dismissed in both the failure and the success callback, so every
        // finished request closes it.
        PromptUtils.showProgressDialog(getActivity(),"",false);
        ParamsApi.uploadPic(pic_url).execute(new RequestCallback<UploadResult>() {
            @Override
            public void onRequestFailure(String code, String msg) {
                PromptUtils.dismissProgressDialog();
                LogUtils.i("uploadPic--onRequestFailure-->" + msg);
            }

            @Override
            public void onRequestSuccess(UploadResult uploadResult, String msg) {
                PromptUtils.dismissProgressDialog();
                LogUtils.i("uploadPic--onRequestSuccess-->" + msg);
                // A response that is null or has a non-zero code still closes the dialog. It
                // leaves the slot and the entity unchanged and shows no message.
                if (uploadResult != null && uploadResult.getCode()  == 0) {
                    CreateOrderEntity createOrderEntity = Utils.getCreateOrderEntity();
                    // Maps image_type to a target image view and a policy holder field. For
                    // example, a value of 4 shows the image in id_jingban_card_down_im and saves
                    // the returned data as the proxy ID back pic id. Both 1 and 6 write the ID
                    // front id, and both 2 and 7 write the ID back id.
                    if (image_type == 1) {
                        com.bumptech.glide.Glide.with(getActivity()).load(pic_url).into(id_legal_card_up_im);
                        createOrderEntity.getPolicyHolder().setIdCardFrontPicId(uploadResult.getData());
                    } else if (image_type == 2) {
                        com.bumptech.glide.Glide.with(getActivity()).load(pic_url).into(id_legal_card_down_im);
                        createOrderEntity.getPolicyHolder().setIdCardContraryPicId(uploadResult.getData());
                    } else if (image_type == 3) {
                        com.bumptech.glide.Glide.with(getActivity()).load(pic_url).into(id_jingban_card_up_im);
                        createOrderEntity.getPolicyHolder().setProxyIdCardFrontPicId(uploadResult.getData());
                    } else if (image_type == 4) {
                        com.bumptech.glide.Glide.with(getActivity()).load(pic_url).into(id_jingban_card_down_im);
                        createOrderEntity.getPolicyHolder().setProxyIdCardContraryPicId(uploadResult.getData());
                    } else if (image_type == 5) {
                        com.bumptech.glide.Glide.with(getActivity()).load(pic_url).into(id_companybusinesslicense_im);
                        createOrderEntity.getPolicyHolder().setCompanyBusinessLicensePicId(uploadResult.getData());
                    } else if (image_type == 6) {
                        com.bumptech.glide.Glide.with(getActivity()).load(pic_url).into(id_person_car_up_im);
                        createOrderEntity.getPolicyHolder().setIdCardFrontPicId(uploadResult.getData());
                    } else if (image_type == 7) {
                        com.bumptech.glide.Glide.with(getActivity()).load(pic_url).into(id_person_car_down_im);
                        createOrderEntity.getPolicyHolder().setIdCardContraryPicId(uploadResult.getData());
                    }
                    // The updated entity is written back to the cache after every successful
                    // upload, including when image_type matched none of the branches.
                    CacheManager.getInstance().put(Constant.CREATE_ORDER_DATA,createOrderEntity);
                }
            }
        },file);
    }
}
