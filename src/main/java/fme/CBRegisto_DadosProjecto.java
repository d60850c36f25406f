/*
 * Holds the Proj_1 page fields: acronym, title, other technology areas, Portuguese and English
 * summaries, start and end dates, month count and investment totals. Whenever either date changes,
 * on_update recomputes n_meses from the two dates. On a dt_fim change it first forwards the
 * notification to every bound CBData_Comum. validar_1 checks the designation section, including
 * the areas table held by the page. validar_2 checks the schedule against the reference year in
 * CBData.Params.
 */
package fme;

import java.util.Date;
import java.util.Vector;

class CBRegisto_DadosProjecto extends CBRegisto {
    public Frame_Proj_1 P;
    
    public String getPagina() { return "Proj_1"; }

    CBRegisto_DadosProjecto() {
        super();
        tag="DadosProjecto";
        P = (Frame_Proj_1)(fmeApp.Paginas.getPage("Proj_1"));
        // Without a "Proj_1" page the constructor stops before setting started or registering any
        // field.
        if (P==null) return;
        started=true;
        
        Campos.add( new CHCampo_Text("acronimo",P.getJTextField_Acronimo(), null, this));
        Campos.add( new CHCampo_Text("titulo",P.getJTextField_Designacao(), null, this));
        Campos.add( new CHCampo_TextArea("outras_areas",P.getJTextArea_OutrasAreas(), this));
        Campos.add( new CHCampo_TextArea("sintese_pt",P.getJTextArea_Sintese_PT(), this));
        Campos.add( new CHCampo_TextArea("sintese_en",P.getJTextArea_Sintese_EN(), this));
        // on_update slices date values by position: characters 0–3 are the year, 5–6 the month and
        // 8–9 the day.
        Campos.add( new CHCampo_Text("dt_inicio",P.getJTextField_Inicio(), CFLib.VLD_DATA, this));
        Campos.add( new CHCampo_Text("n_meses",P.getJTextField_Meses(), CFLib.VLD_VALOR_S, this));
        Campos.add( new CHCampo_Text("dt_fim",P.getJTextField_Fim(), CFLib.VLD_DATA, this));
        // inv_geral and inv_pessoal are passed null as their last argument where the other fields
        // pass this; Clear leaves them and the other two investment fields untouched.
        Campos.add( new CHCampo_Text("inv_geral",P.getJTextField_InvOutros(), CFLib.VLD_VALOR, null));
        Campos.add( new CHCampo_Text("inv_pessoal",P.getJTextField_InvPessoal(), CFLib.VLD_VALOR, null));
        Campos.add( new CHCampo_Text("investimento",P.getJTextField_InvTotal(), CFLib.VLD_VALOR_S, this));
        Campos.add( new CHCampo_Text("elegivel",P.getJTextField_Eleg(), CFLib.VLD_VALOR_S, this));
    }
    
    /**
     * Objects told about dt_fim changes, kept in bind order; nothing here removes them.
     */
    Vector dt_fim_updates=new Vector();
    
    void bind_dt_fim_update(CBData_Comum d) { dt_fim_updates.add(d); }
    
    void on_update(String tag) {
        // Listeners are notified before n_meses is recomputed below.
        if (tag.equals("dt_fim")) {
            for (int i=0;i<dt_fim_updates.size();++i) 
                ((CBData_Comum)dt_fim_updates.elementAt(i)).on_external_update(tag);
        }
        if (tag.equals("dt_inicio") || tag.equals("dt_fim")) {
            String dt_inicio = getByName("dt_inicio").v;
            String dt_fim = getByName("dt_fim").v;
            // A plain string comparison orders the dates because the year comes first at a fixed
            // width. A blank date or an end before the start clears n_meses; for example, end
            // "2024-04-30" against start "2024-05-01" clears it.
            if (dt_inicio.length()==0 || dt_fim.length()==0
                || dt_fim.compareTo(dt_inicio)<0 ) {
                getByName("n_meses").setStringValue("");
                return;
            }
            
            // Integer.parseInt throws if any sliced position holds a non-digit.
            int ano_i = Integer.parseInt(dt_inicio.substring(0,4));
            int ano_f = Integer.parseInt(dt_fim.substring(0,4));
            int mes_i = Integer.parseInt(dt_inicio.substring(5,7));
            int mes_f = Integer.parseInt(dt_fim.substring(5,7));
            int dia_i = Integer.parseInt(dt_inicio.substring(8,10));
            int dia_f = Integer.parseInt(dt_fim.substring(8,10));
            
            // whole months in between, plus the fractions of the first and last month
            double n_meses = (ano_f-ano_i)*12 + (mes_f-mes_i-1);
            double d = 0;
            double mes = mes_i;
            if (mes==1 || mes==3 || mes==5 || mes==7 || mes==8 || mes==10 || mes==12) d=31;
            if (mes==4 || mes==6 || mes==9 || mes==11) d=30;
            // A leap year is any year divisible by 4, so February 2100 counts 29 days.
            if (mes==2 && ano_i%4==0) d=29;
            if (mes==2 && ano_i%4 != 0) d=28;
            n_meses += ((d-dia_i+1.0)/d);
            mes = mes_f;
            if (mes==1 || mes==3 || mes==5 || mes==7 || mes==8 || mes==10 || mes==12) d=31;
            if (mes==4 || mes==6 || mes==9 || mes==11) d=30;
            if (mes==2 && ano_f%4==0) d=29;
            if (mes==2 && ano_f%4 != 0) d=28;
            // dia_f is an int, but dividing by the double d keeps the fraction, e.g. 10/31.0 ≈
            // 0.323.
            n_meses += (dia_f/d);
            
            getByName("n_meses").setStringValue(_lib.to_string(n_meses));
        }
    }

    /**
     * Keeps inv_geral, inv_pessoal, investimento and elegivel; every other field is cleared.
     */
    void Clear() {
        for (int i=0;i<Campos.size();++i)
            if (!((CHCampo)Campos.elementAt(i)).tag.equals("inv_geral")
             && !((CHCampo)Campos.elementAt(i)).tag.equals("inv_pessoal")
             && !((CHCampo)Campos.elementAt(i)).tag.equals("investimento")
             && !((CHCampo)Campos.elementAt(i)).tag.equals("elegivel") )
             ((CHCampo)Campos.elementAt(i)).clear();
    }
    
    CHValid_Grp validar_1(CHValid_Grp err_list) {
        if (err_list==null) err_list = new CHValid_Grp(this,"Designação do Projeto e Tipologia(s) de Investimento");
        extract();
        if (getByName("acronimo").isEmpty()) {
                err_list.add_msg(
                new CHValid_Msg("acronimo","Acrónimo - %o"));
        }
        if (getByName("titulo").isEmpty()) {
            err_list.add_msg(
                new CHValid_Msg("titulo","Título - %o"));
        }
        // The 250-character limit is tested only when a title is present, so a blank title gets
        // only the "%o" message.
        if (!getByName("titulo").isEmpty() && getByName("titulo").v.length()>250) {
            err_list.add_msg(
                new CHValid_Msg("titulo","Título - Texto demasiado extenso. Por favor, abrevie até 250 caracteres."));
        }
        // The areas table adds its own messages to the same group.
        P.CBData_AreasTecno.validar(err_list);
        boolean outras=false;
        // Any row whose area_tecno is "99" makes outras_areas required.
        for (int i=0;i<P.CBData_AreasTecno.dados.size();++i)
            if (P.CBData_AreasTecno.getColValue("area_tecno",i).equals("99")) { 
                outras=true; break;
            }
        if (getByName("outras_areas").isEmpty() && outras) {
                err_list.add_msg(
                new CHValid_Msg("outras_areas","Outras Áreas Tecnol. - Quais? - %o"));
        }
        if (!getByName("outras_areas").isEmpty() && getByName("outras_areas").v.length()>250) {
            err_list.add_msg(
                new CHValid_Msg("outras_areas","Outras Áreas Tecnol. - Quais? - Texto demasiado extenso. Por favor, abrevie até 250 caracteres."));
        }
        if (getByName("sintese_pt").isEmpty()) {
            err_list.add_msg(
                new CHValid_Msg("sintese_pt","Síntese (Português) - %o"));
        }
        if (!getByName("sintese_pt").isEmpty() && getByName("sintese_pt").v.length()>2000) {
            err_list.add_msg(
                new CHValid_Msg("sintese_pt","Síntese (Português) - Texto demasiado extenso. Por favor, abrevie até 2000 caracteres."));
        }
        if (getByName("sintese_en").isEmpty()) {
            err_list.add_msg(
                new CHValid_Msg("sintese_en","Síntese (Inglês) - %o"));
        }
        if (!getByName("sintese_en").isEmpty() && getByName("sintese_en").v.length()>2000) {
            err_list.add_msg(
                new CHValid_Msg("sintese_en","Síntese (Inglês) - Texto demasiado extenso. Por favor, abrevie até 2000 caracteres."));
        }
        return err_list;
    }
    CHValid_Grp validar_2(CHValid_Grp err_list) {
        if (err_list==null) err_list = new CHValid_Grp(this,"Calendarização e Investimento");
        extract();
        
        // Reference year from the global parameters; it anchors the accepted start-year range.
        int ano_c = _lib.to_int( CBData.Params.getByName("ano_ref_proj").v );
        
        if (getByName("dt_inicio").isEmpty()) {
            err_list.add_msg(
                new CHValid_Msg("dt_inicio","Data de Início do Projeto - %o"));
        }
        else {
            int ano_i = _lib.to_int( getByName("dt_inicio").v.substring(0,4) );
            // The start year must fall in ano_c..ano_c+2; with ano_c 2024, start years 2024 to
            // 2026 pass.
            if ( ano_i < ano_c || ano_i > ano_c+2 ) {
                err_list.add_msg(
                new CHValid_Msg("dt_inicio","Data de Início do Projeto - fora do intervalo de referência aceitável"));
            }
        }
        if (getByName("dt_fim").isEmpty()) {
            err_list.add_msg(
                new CHValid_Msg("dt_fim","Data de Fim do Projeto - %o"));
        }
        else if (!getByName("dt_inicio").isEmpty()) {
            Date dt_inicio = CFLib.VLD_DATA.parse_date( getByName("dt_inicio").v );
            Date dt_fim = CFLib.VLD_DATA.parse_date( getByName("dt_fim").v );
            // If parse_date returns null for either date, control falls to the else branch and
            // only the year-span test runs.
            if (dt_inicio!=null && dt_fim!=null && dt_fim.before( dt_inicio ) )
            {
                // This ordering message is attached to dt_inicio, not dt_fim.
                err_list.add_msg(
                    new CHValid_Msg("dt_inicio","Data de Início não pode ser posterior à Data de Fim do Projeto"));                
            }
            else {
                int ano_i = _lib.to_int( getByName("dt_inicio").v.substring(0,4) );
                int ano_f = _lib.to_int( getByName("dt_fim").v.substring(0,4) );
                // Only years are compared. A 2024 start allows an end in 2028 and rejects 2029,
                // whatever the months.
                int limite = 4;
                if ( ano_f > ano_i+limite ) {
                    err_list.add_msg(
                        new CHValid_Msg("dt_fim","Data de Fim do Projeto - fora do intervalo de referência aceitável"));
                }
            }
        }
        // n_meses is empty when on_update cleared it, which skips this test; above 36 months the
        // message uses the 'W' code, unlike the other messages here.
        if (getByName("n_meses").v.length()>0 
         && Double.parseDouble(getByName("n_meses").v) > 36 ) 
        {
            err_list.add_msg( new CHValid_Msg("dt_inicio",'W',"O seu projeto tem mais de três anos") );                        
        }
        return err_list;        
    }
}
